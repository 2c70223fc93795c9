/*
 * Runtime-retained annotation for fields and methods: value gives one name, and alternate lists
 * any extra names, empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {

  String value();

  String[] alternate() default {};
}
