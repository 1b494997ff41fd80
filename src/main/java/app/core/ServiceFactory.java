/*
 * Supplies values chosen by a fixed integer index: each ServiceFactory stores one index, and every
 * call to invoke switches on it to return a shared constant, a newly built object, or Unit.
 * Indexes 0 to 28 each have their own case, and any other index reads MatchDetailsKt.flags and
 * returns Unit. The cases that construct objects (1, 4 to 14, 24 to 26 and 28) build a new one on
 * each call. A caller that needs a single shared value must keep the first result.
 */
package app.core;

import kotlin.Unit;

import app.functions.s0_2;

import android.os.StatFs;

import com.selvovex.cmffclub.domain.viewmodel.RHPayRequest;
import com.selvovex.cmffclub.presentation.screens.TransactionType;

import app.ui.home.MatchDetailsKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.navigation.AddMoneyDestination;
import app.navigation.ContactMeDestination;
import app.navigation.LoginDestination;
import app.navigation.MainDestination;
import app.navigation.MyProfileDestination;
import app.navigation.PaymentDestination;
import app.navigation.ReferDestination;
import app.navigation.SelectModeDestination;
import app.navigation.SignupDestination;
import app.navigation.TransactionHistoryDestination;
import app.navigation.WalletDestination;

import okhttp3.OkHttpClient;

import pj.y0_2;

import vj.z_2;

import w0.i2_2;
import androidx.compose.runtime.MutableIntState;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Set at construction and never changed, so one instance always selects the same case.
     */
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        Unit unit;
        final int index = this.index;
        // Kept in a local so that case 23 and the default case return the same Unit singleton.
        unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Returns the single DefaultTransport held by SharedDefaults, not a new instance.
                return SharedDefaults.defaultInstance;
            case 1:
                {
                    // A new OkHttpClient is created on every call with index 1, and nothing here
                    // reuses it.
                    OkHttpClient client = new OkHttpClient();
                    return new d7.b_2(client);
                }
            case 2:
                {
                    // fixed list of service providers
                    Iterator iterator;
                    // Building the iterator is guarded, so any failure surfaces as
                    // ServiceConfigurationError carrying the original message and cause.
                    try {
                        iterator = Arrays.asList(new d7.d_2[]{new d7.d_2()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return a.a_2.i0(wi.i_2.M(wi.i_2.I(iterator)));
                }
            case 3:
                {
                    Iterator iterator;
                    try {
                        // Same shape as case 2, but over an empty array, so the iterator has no
                        // elements to pass on.
                        iterator = Arrays.asList(new i7.b_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return a.a_2.i0(wi.i_2.M(wi.i_2.I(iterator)));
                }
            case 4:
                // Cases 4 to 14 each pair a route name string with its destination singleton and
                // an empty annotation array.
                return new y0_2("com.example.app.Routes.AddMoney", AddMoneyDestination.INSTANCE, new Annotation[0]);
            case 5:
                return new y0_2("com.example.app.Routes.ContactMe", ContactMeDestination.INSTANCE, new Annotation[0]);
            case 6:
                return new y0_2("com.example.app.Routes.Login", LoginDestination.INSTANCE, new Annotation[0]);
            case 7:
                return new y0_2("com.example.app.Routes.Main", MainDestination.INSTANCE, new Annotation[0]);
            case 8:
                return new y0_2("com.example.app.Routes.MyProfile", MyProfileDestination.INSTANCE, new Annotation[0]);
            case 9:
                return new y0_2("com.example.app.Routes.Payment", PaymentDestination.INSTANCE, new Annotation[0]);
            case 10:
                return new y0_2("com.example.app.Routes.Refer", ReferDestination.INSTANCE, new Annotation[0]);
            case 11:
                return new y0_2("com.example.app.Routes.SelectModeScreen", SelectModeDestination.INSTANCE, new Annotation[0]);
            case 12:
                return new y0_2("com.example.app.Routes.Signup", SignupDestination.INSTANCE, new Annotation[0]);
            case 13:
                return new y0_2("com.example.app.Routes.TransactionHistory", TransactionHistoryDestination.INSTANCE, new Annotation[0]);
            case 14:
                return new y0_2("com.example.app.Routes.Wallet", WalletDestination.INSTANCE, new Annotation[0]);
            case 15:
                return RHPayRequest.createSerializer();
            case 16:
                // Cases 16 to 20 return existing static values instead of building new ones.
                return qj.d0_2.b;
            case 17:
                return qj.w_2.b;
            case 18:
                return qj.t_2.b;
            case 19:
                return qj.a0_2.b;
            case 20:
                return qj.g_2.b;
            case 21:
                {
                    i2_2 compositionLocal = r6.t_2.a;
                    return r6.a_2.a;
                }
            case 22:
                return r6.n_2.a_4;
            case 23:
                return unit;
            case 24:
                // Cases 24 to 26 build a new Compose state on each call, starting at true, the
                // empty string and 0. Structural equality means that writing a value equal to the
                // current one does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return new MutableIntState(0);
            case 27:
                return TransactionType.createSerializer();
            case 28:
                {
                    vj.v_2 fileSystem = vj.o_2.a;
                    hj.e_2 backgroundContext = s0_2.a;
                    hj.d_2 context = hj.d_2.c;
                    z_2 cacheDirectory = vj.o_2.b.e("coil3_disk_cache");
                    long maxSize = 10485760L;
                    try {
                        File file = cacheDirectory.toFile();
                        // Created before StatFs so that the statistics come from the volume
                        // holding the cache directory; a directory that already exists is left as
                        // is.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        // For example, 4096-byte blocks times 1,000,000 blocks is 4,096,000,000
                        // bytes, and 2% of that is 81,920,000 bytes, which lies inside the bounds.
                        // A 64 GB volume would give 1.28 GB and be held at 250 MiB.
                        long blockCountLong = fs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MiB and 250 MiB
                        maxSize = i9.b_2.x((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception e) {
                        // keep the minimum size when the volume can't be read
                    }
                    return new u6.h_2(maxSize, context, fileSystem, cacheDirectory);
                }
            default:
                {
                    // read only for its class initialisation
                    int flags = MatchDetailsKt.flags;
                    return unit;
                }
        }
    }
}
