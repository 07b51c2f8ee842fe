package app.diff;

import android.os.StatFs;

import androidx.lifecycle.x0;

import com.beldetra.pda.data.remote.ServiceGenerator;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import oe.w_2;

import s1.h0_2;

/**
 * Library code that R8 merged into SendConfigProvider (kotlinx-coroutines service loading, coil
 * disk cache, lifecycle view-model store and initializers, okhttp fetcher): moved here word for
 * word, out of the build. It cannot compile against the libraries' public API. Cases 1 and 2 are
 * the lazy bodies of ServiceGenerator's service and logger, which ServiceGenerator.kt holds inline.
 */
public final class SendConfigProviderMergedLibrary implements sa.a_2 {
    public final int type;

    public SendConfigProviderMergedLibrary(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
                case 1:
                    return ServiceGenerator.getCommonService();
                case 2:
                    return ServiceGenerator.getHttpLogger();
                case 3: {
                    Iterator iterator;
                    try {
                        // A failure while building the iterator surfaces as
                        // ServiceConfigurationError.
                        iterator = Arrays.asList(new z2.c_2[]{new z2.c_2()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return a.a_2.R(jd.l_2.o0(jd.l_2.e0(iterator)));
                }
                case 4: {
                    Iterator iterator;
                    try {
                        // The array is zero-length, so the result is built from an empty iterator.
                        iterator = Arrays.asList(new f3.d_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return a.a_2.R(jd.l_2.o0(jd.l_2.e0(iterator)));
                }
                case 9:
                    return new j3.i(j3.j_2.a(1.0f, 1.0f));
                case 10:
                    return new j3.m_2(j3.n_2.a(0.0f, 0.0f));
                case 14: {
                    oe.s_2 fileSystem = oe.l_2.q;
                    w_2 cacheDir = oe.l_2.r.e("coil3_disk_cache");
                    // The default is 10 MB (10 * 1024 * 1024), used when the volume cannot be
                    // measured.
                    long byteCount = 10485760L;
                    try {
                        File file = cacheDir.toFile();
                        // The directory must exist before StatFs reads it. The mkdir result is
                        // ignored, and any failure keeps the 10 MB default.
                        file.mkdir();
                        StatFs statFs = new StatFs(file.getAbsolutePath());
                        long blockCount = statFs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MB and 250 MB
                        byteCount = za.e_2.c((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                    } catch (Exception unused) {
                        // keeps the default size
                    }
                    return new q2.f_2(byteCount, fileSystem, cacheDir);
                }
                case 15:
                    return new x0();
                case 16: {
                    ac.s_2 builder = new ac.s_2(1);
                    h0_2 initializer = new h0_2(3);
                    builder.a(ta.v_2.a.b(v1.b_2.class), initializer);
                    return builder.b();
                }
                case 18:
                    return w2.c_2.a;
                case 20:
                    return new z2.b_2(new xd.v_2());
            default:
                return null;
        }
    }
}
