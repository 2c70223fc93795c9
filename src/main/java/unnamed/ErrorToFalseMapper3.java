/*
 * Used by saveSetting, rename and delete in AuditRepository: it swallows any Throwable and returns
 * an Observable that emits FALSE once, so subscribers get a result instead of an error.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ErrorToFalseMapper3 implements Function<Throwable, ObservableSource<Boolean>> {

  public static final ErrorToFalseMapper3 INSTANCE = new ErrorToFalseMapper3();

  @Override
  public final ObservableSource<Boolean> apply(Throwable throwable) {
    return Observable.just(Boolean.FALSE);
  }
}
