/*
 * Ignores the throwable it is given and returns an Observable that emits one new empty ArrayList,
 * so a failure looks like no data.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.Observable;

public final class ErrorToEmptyListMapper implements ThrowingFunction {

  public static final ErrorToEmptyListMapper INSTANCE = new ErrorToEmptyListMapper();

  @Override
  public final Object apply(Object throwable) {
    ArrayList emptyList = new ArrayList<>();
    return Observable.just(emptyList);
  }
}
