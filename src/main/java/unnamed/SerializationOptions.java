package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tells whether the annotated field is serialized and deserialized.
 * Default: both serialization and deserialization.
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializationOptions {
    /**
     * The two flags are independent. Setting one to false leaves the other at its default of true.
     */
    boolean deserialize() default true;

    boolean serialize() default true;
}
