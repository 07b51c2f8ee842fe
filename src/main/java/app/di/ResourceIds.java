package app.di;

import com.jushuitan.JustErp.pda.R;

public abstract class ResourceIds {

  /**
   * The attributes of CheckableView and KeyboardEditTextLayout, in ascending id order. They name
   * R.attr, because aapt 1 numbers attr as the first type and can't keep the old 0x7f03 values.
   */
  public static final int[] firstIdGroup = {R.attr.checkableIcon, R.attr.checkableIconSize,
      R.attr.checkableText, R.attr.checkableTextSize, R.attr.checkableTint};

  public static final int[] secondIdGroup = {R.attr.enableEndIcon, R.attr.endIconLayout,
      R.attr.inputContent, R.attr.inputEnable, R.attr.inputGoneMarginStart, R.attr.inputHint,
      R.attr.inputTitle, R.attr.titleEndDrawable, R.attr.titleEndLayout};
}
