/*
 * Method annotation kept at runtime that names a FrameHandler class, defaulting to FrameHandler
 * itself when no class is given.
 */
package casio.display.security.errors;

import casio.display.security.FrameHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HandlesType {

    Class<? extends FrameHandler> handlerClass() default FrameHandler.class;
}
