/*
 * Encodes bytes as standard padded Base64 text with the JDK encoder, which adds no line breaks.
 */
package com.example.base.tools;

/**
 * Standard Base64 (RFC 4648, with padding) for the HTTP Basic header.
 */
public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
