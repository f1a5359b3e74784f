/*
 * Shares one UTF-8 Charset instance for encoding and decoding text.
 */
package com.ixtedex.shudder.common.util;

import java.nio.charset.Charset;

/**
 * Collections of Charsets.
 */
public class Charsets {
    public static Charset UTF_8 = Charset.forName("UTF-8");
}
