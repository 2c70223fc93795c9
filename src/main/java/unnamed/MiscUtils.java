/*
 * Static helpers for precondition checks, resolving injected components and their default
 * ViewModel factories, color math, power-of-two rounding, and a synchronous shortcut for
 * flat-mapping RxJava sources that can be evaluated immediately.
 */
package unnamed;

import android.app.Application;
import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

public final class MiscUtils {

    /**
     * Throws IllegalStateException naming the class, for example "java.lang.String must be set".
     */
    public static <T> void checkNotNull(T reference, Class<T> clazz) {
        if (reference == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /**
     * The message is formatted only when the check fails.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * A direct component is cast as it is; a holder is asked for its generated component, which is
     * then cast. Anything else throws IllegalStateException, and a wrong target type throws
     * ClassCastException from cast.
     */
    public static <T> T castComponent(Object component, Class<T> clazz) {
        if (component instanceof InjectableComponent) {
            return clazz.cast(component);
        }
        if (!(component instanceof GeneratedComponentManagerHolder)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    component.getClass(), InjectableComponent.class, GeneratedComponentManagerHolder.class));
        }
        return clazz.cast(((GeneratedComponentManagerHolder) component).generatedComponent());
    }

    public static ViewModelProvider.Factory getFragmentViewModelFactory(Fragment fragment) {
        // The fragment must be one of the two kinds castComponent accepts.
        FragmentComponentBase fragmentEntryPoint =
                MiscUtils.castComponent(fragment, FragmentComponentBase.class);
        return resolveViewModelFactory(fragmentEntryPoint.getFragmentModelItems());
    }

    public static ViewModelProvider.Factory getActivityViewModelFactory(ComponentActivity activity) {
        ActivityComponentBase activityEntryPoint = MiscUtils.castComponent(activity, ActivityComponentBase.class);
        return resolveViewModelFactory(activityEntryPoint.getModelItems());
    }

    /**
     * An empty set means there is no default factory and yields null; more than one entry, or a
     * single null entry, throws IllegalStateException.
     */
    public static ViewModelProvider.Factory resolveViewModelFactory(Set<ViewModelProvider.Factory> viewModelFactories) {
        if (viewModelFactories.isEmpty()) {
            return null;
        }
        if (viewModelFactories.size() > 1) {
            throw new IllegalStateException(
                    "At most one default view model factory is expected. Found " + viewModelFactories);
        }
        ViewModelProvider.Factory generated = viewModelFactories.iterator().next();
        if (generated == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return generated;
    }

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        // colorToHSV drops alpha, and HSVToColor with no alpha argument returns an opaque color,
        // so a translucent input comes back opaque at half brightness.
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.5f;
        return Color.HSVToColor(hsv);
    }

    public static boolean isColorDark(int colorValue) {
        double red = Color.red(colorValue);
        double green = Color.green(colorValue);
        double blue = Color.blue(colorValue);
        // weighted brightness below a fixed threshold counts as dark
        return blue * 0.114 + (green * 0.587 + red * 0.299) < 160.0;
    }

    public static Application provideApplication(ApplicationModule module) {
        // A context whose application context isn't an Application throws ClassCastException; a
        // null one throws NullPointerException.
        Application application = (Application) module.context.getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public static int nextPowerOfTwo(int x) {
        // Rounds up: 9 gives 16, 16 stays 16, and 1 gives 1. For 0, zero leading zeros make a
        // shift of 32, which Java reduces to 0, so 0 also gives 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }

    /**
     * Errors the JVM can't recover from are rethrown; anything else returns, so the caller can
     * pass it to onError.
     */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError)t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError)t;
        }
    }

    public static <T, R> boolean tryScalarFlatMap(
            ObservableSource<T> source,
            Observer<? super R> observer,
            Function<? super T, ? extends ObservableSource<? extends R>> mapper) {

        // Only Callable sources are handled here; false tells the caller to subscribe through the
        // general path.
        if (source instanceof Callable) {
            EmptyDisposable d = EmptyDisposable.INSTANCE;
            T t;
            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                MiscUtils.rethrowIfFatal(ex);
                // Every early exit calls onSubscribe with an empty disposable before the terminal
                // signal, because observers expect onSubscribe first.
                observer.onSubscribe(d);
                observer.onError(ex);
                return true;
            }
            // A null value from the source is treated as an empty source and completes.
            if (t == null) {
                observer.onSubscribe(d);
                observer.onComplete();
                return true;
            }
            ObservableSource<? extends R> r;

            try {
                Object apply = mapper.apply(t);
                Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
                r = (ObservableSource<? extends R>) apply;
            } catch (Throwable ex) {
                MiscUtils.rethrowIfFatal(ex);
                observer.onSubscribe(d);
                observer.onError(ex);
                return true;
            }

            // A Callable inner source is also evaluated now: null completes, and a value is
            // emitted through ScalarDisposable after onSubscribe. Any other inner source is
            // subscribed to directly.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)r).call();
                } catch (Throwable ex) {
                    MiscUtils.rethrowIfFatal(ex);
                    observer.onSubscribe(d);
                    observer.onError(ex);
                    return true;
                }

                if (u == null) {
                    observer.onSubscribe(d);
                    observer.onComplete();
                    return true;
                }

                ScalarDisposable<R> si = new ScalarDisposable<R>(observer, u);
                observer.onSubscribe(si);
                si.run();
            } else {
                r.subscribe((Observer<? super R>) observer);
            }
            return true;
        }
        return false;
    }
}
