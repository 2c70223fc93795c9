/*
 * Runtime-visible annotation for classes and fields that names a class through value; nullSafe is
 * true unless set otherwise.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterRef {
    public Class<?> value();

    public boolean nullSafe() default true;
}
