/*
 * Builds the body of a user-creation request from an email, display name, external id, country,
 * service, platform, source platform id and password, each written by Gson under its snake_case
 * key. The nested enums Service and SourcePlatform carry lowercase wire strings and their own
 * adapters, so those fields serialize as, for example, "sundance_now" and "paypal" rather than as
 * the constant names. Equality and the hash cover all eight fields, and toString masks the
 * password.
 */
package app.api.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.ObjectUtils;

public class UserCreate {

    @JsonAdapter(SourcePlatform.SourcePlatformAdapter.class)
    public enum SourcePlatform {
        ROKU("roku"),
        IOS("ios"),
        STRIPE("stripe"),
        GOOGLE("google"),
        ATV("atv"),
        PAYPAL("paypal"),
        AMAZON("amazon");
        
        private final String value;

        SourcePlatform(String value) {
            this.value = value;
        }

        /**
         * Scans values() for an exact, case-sensitive match, so "Roku" or an unlisted platform
         * returns null rather than throwing.
         */
        public static SourcePlatform fromValue(String value) {
            for (SourcePlatform sourcePlatform : values()) {
                if (String.valueOf(sourcePlatform.value).equals(value)) {
                    return sourcePlatform;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        public static class SourcePlatformAdapter extends TypeAdapter {
            public SourcePlatform read(JsonReader jsonReader) throws IOException {
                return SourcePlatform.fromValue(String.valueOf(jsonReader.nextString()));
            }

            /**
             * Gson calls this with Object because the adapter is raw. The cast and writeValue then
             * turn, for example, ATV into the string atv.
             */
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                writeValue(jsonWriter, (SourcePlatform) value);
            }

            public void writeValue(JsonWriter jsonWriter, SourcePlatform sourcePlatform) throws IOException {
                jsonWriter.value(sourcePlatform.getValue());
            }
        }
    }

    @SerializedName("email")
    private String email;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("external_id")
    private String externalId;

    @SerializedName("country")
    private String country;

    /**
     * Typed as the nested Service enum, so its adapter writes the wire string; for example,
     * SUNDANCE_NOW becomes sundance_now.
     */
    @SerializedName("service")
    private Service service;

    @SerializedName("platform")
    private SourcePlatform platform;

    @SerializedName("source_platform_id")
    private String sourcePlatformId;

    @SerializedName("password")
    private String password;

    /**
     * Starts every field at null, and Gson by default leaves null fields out of the JSON it
     * writes.
     */
    public UserCreate() {
        this.email = null;
        this.displayName = null;
        this.externalId = null;
        this.country = null;
        this.service = null;
        this.platform = null;
        this.sourcePlatformId = null;
        this.password = null;
    }

    @JsonAdapter(Service.ServiceAdapter.class)
    public enum Service {
        SHUDDER("shudder"),
        SUNDANCE_NOW("sundance_now");
        
        private final String value;

        Service(String value) {
            this.value = value;
        }

        /**
         * Uses the same lookup as SourcePlatform.fromValue, an exact match or null; for example,
         * "shudder" gives SHUDDER and "Shudder" gives null.
         */
        public static Service fromValue(String value) {
            for (Service service : values()) {
                if (String.valueOf(service.value).equals(value)) {
                    return service;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        public static class ServiceAdapter extends TypeAdapter {
            /**
             * Reads the next JSON string and resolves it through fromValue, so an unknown service
             * becomes a null field rather than an error.
             */
            public Service read(JsonReader jsonReader) throws IOException {
                return Service.fromValue(String.valueOf(jsonReader.nextString()));
            }

            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                writeValue(jsonWriter, (Service) value);
            }

            public void writeValue(JsonWriter jsonWriter, Service service) throws IOException {
                jsonWriter.value(service.getValue());
            }
        }
    }

    private String formatField(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserCreate userCreate = (UserCreate) obj;
        return ObjectUtils.equals(this.email, userCreate.email) && ObjectUtils.equals(this.displayName, userCreate.displayName) && ObjectUtils.equals(this.externalId, userCreate.externalId) && ObjectUtils.equals(this.country, userCreate.country) && ObjectUtils.equals(this.service, userCreate.service) && ObjectUtils.equals(this.platform, userCreate.platform) && ObjectUtils.equals(this.sourcePlatformId, userCreate.sourcePlatformId) && ObjectUtils.equals(this.password, userCreate.password);
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares, the password included, in the same
        // order.
        return ObjectUtils.hashCodeMulti(this.email, this.displayName, this.externalId, this.country, this.service, this.platform, this.sourcePlatformId, this.password);
    }

    public String toString() {
        // Service and platform print through their toString, which gives the lowercase wire value;
        // only the password is replaced by asterisks.
        return "class UserCreate {\n    email: " + formatField(this.email) + "\n    displayName: " + formatField(this.displayName) + "\n    externalId: " + formatField(this.externalId) + "\n    country: " + formatField(this.country) + "\n    service: " + formatField(this.service) + "\n    platform: " + formatField(this.platform) + "\n    sourcePlatformId: " + formatField(this.sourcePlatformId) + "\n    password: " + (this.password == null ? "null" : "*****") + "\n}";
    }
}
