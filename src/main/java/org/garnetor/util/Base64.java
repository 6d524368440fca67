package org.garnetor.util;

/**
 * Base64 encoding and decoding of byte arrays, handed to java.util.Base64.
 */
public class Base64 {

     /**
      * Encodes data. With lineBreaks the output is split into MIME lines; without, it is one line.
      */
     public static byte[] encode(byte[] data, boolean lineBreaks) {
          return (lineBreaks ? java.util.Base64.getMimeEncoder() : java.util.Base64.getEncoder()).encode(data);
     }

     /**
      * Decodes data written with or without line breaks.
      */
     public static byte[] decode(byte[] data) {
          return java.util.Base64.getMimeDecoder().decode(data);
     }
}
