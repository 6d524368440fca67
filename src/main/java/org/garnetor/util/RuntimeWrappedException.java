package org.garnetor.util;

/**
 * Carries a checked exception out of a method that may not declare it.
 */
public class RuntimeWrappedException extends RuntimeException {

     public RuntimeWrappedException(Throwable cause) {
          super(cause);
     }
}
