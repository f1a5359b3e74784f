/*
 * Each constant carries its lowercase wire value, and toString returns that value instead of the
 * constant name. There is no lookup from a value back to a constant.
 */
package com.peldavan.common.metadataapi.model;

/**
 * The platform's channels (services) by their short name.
 */
public class Channel {

    public enum ChannelEnum {
        SHUDDER("shudder"),

        SUNDANCENOW("sundancenow");

        private final String value;

        ChannelEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
