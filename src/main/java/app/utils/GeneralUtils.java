/*
 * Static helpers that map small integer codes to constant names, convert between two numberings of
 * state codes, and wrap StringBuilder and Parcel calls.
 */
package app.utils;

import android.os.Parcel;

import java.util.Iterator;

/** Shared helper functions. */
public abstract class GeneralUtils {
	
	/**
	 * Codes 1 to 12 map to names; any other code reaches throw null, which throws
	 * NullPointerException.
	 */
	public static String uploadStatusName(int code) {
		switch (code) {
			case 1: return "CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN";
			case 2: return "CLIENT_UPLOAD_ELIGIBLE";
			case 3: return "MEASUREMENT_SERVICE_NOT_ENABLED";
			case 4: return "ANDROID_TOO_OLD";
			case 5: return "NON_PLAY_MODE";
			case 6: return "SDK_TOO_OLD";
			case 7: return "MISSING_JOB_SCHEDULER";
			case 8: return "NOT_ENABLED_IN_MANIFEST";
			case 9: return "CLIENT_FLAG_OFF";
			case 10: return "SERVICE_FLAG_OFF";
			case 11: return "PINNED_TO_SERVICE_UPLOAD";
			case 12: return "MISSING_SGTM_SERVER_URL";
		}
		throw null;
	}

	/**
	 * Unknown codes return the four-character string "null", not a null reference; the same holds
	 * for the two mappers below.
	 */
	public static String changeTypeName(int code) {
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					return "null";
				}
				return "REMOVING";
			}
			return "ADDING";
		}
		return "NONE";
	}

	public static String visibilityName(int code) {
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					if (code != 4) {
						return "null";
					}
					return "INVISIBLE";
				}
				return "GONE";
			}
			return "VISIBLE";
		}
		return "REMOVED";
	}

	public static String declarationKindName(int code) {
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					if (code != 4) {
						return "null";
					}
					return "SYNTHESIZED";
				}
				return "DELEGATION";
			}
			return "FAKE_OVERRIDE";
		}
		return "DECLARATION";
	}

	/**
	 * True only for 4 and 6.
	 */
	public static final boolean isHiddenState(int state) {
        return state == 6 || state == 4;
    }
	
	/**
	 * Codes 0 to 8 shift up by one and 20 to 22 map to 10 to 12, while anything else returns 0.
	 * For example, 5 gives 6, 21 gives 11 and 15 gives 0.
	 */
	public static int toNewStateCode(int code) {
        switch (code) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            default:
                switch (code) {
                    case 20: return 10;
                    case 21: return 11;
                    case 22: return 12;
                }
                return 0;
        }
    }
	
	/**
	 * Reverses toNewStateCode on 1 to 12 only, so 0 throws NullPointerException. For example,
	 * toLegacyStateCode(toNewStateCode(15)) throws, because 15 first becomes 0.
	 */
	public static int toLegacyStateCode(int code) {
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 20;
            case 11: return 21;
            case 12: return 22;
        }
        throw null;
    }
	
	/**
	 * next throws on an empty iterator, and getClass throws if the element is null. Otherwise the
	 * exception is returned rather than thrown, so the caller must throw it.
	 */
	public static ClassCastException castFailure(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
	
	/**
	 * For example, (3, 7, "size=", "x") gives "size=3x7"; a null head throws NullPointerException
	 * in the StringBuilder constructor.
	 */
	public static String buildStringWithInts(int first, int second, String head, String separator) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }
    
	public static String concatObject(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * capacity only presizes the builder, so the result equals text; a negative capacity throws
     * NegativeArraySizeException.
     */
    public static String buildWithCapacity(String text, int capacity) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder.toString();
    }
	
	public static String concatLong(String prefix, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * A null first argument throws, while a null second argument is appended as "null".
     */
    public static String concatTwo(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending. For example, (2, "n=", ",")
     * holds "n=2,".
     */
    public static StringBuilder newBuilderIntString(int first, String head, String separator) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(separator);
        return builder;
    }

    public static StringBuilder newBuilderThreeStrings(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * A reader must read the int before the double; a null value throws on unboxing after the int
     * is already written.
     */
    public static void writeDoubleParcel(Parcel parcel, int flags, Double value) {
        parcel.writeInt(flags);
        parcel.writeDouble(value.doubleValue());
    }

    /**
     * Throws ClassCastException for every non-null argument and returns normally only for null.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends the value before the three strings; a null Long is appended as "null".
     */
    public static void appendLongs(StringBuilder builder, Long value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * Appends in argument order, except that value comes after second and before third.
     */
    public static void appendInteger(StringBuilder builder, String first, String second, Integer value, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(third);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
