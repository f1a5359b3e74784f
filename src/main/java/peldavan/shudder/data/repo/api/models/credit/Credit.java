/*
 * Holds one contributor's bio, thumbnail, role and name, filled either from a Contributor or from
 * a Parcel, and writes them to a Parcel in the same fixed order the Parcel constructor reads them
 * back. Once built, the fields are only read through the getters.
 */
package peldavan.shudder.data.repo.api.models.credit;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.model.Contributor;

public class Credit implements Parcelable {

    private String bio;
    private String thumbnail;
    private String role;
    private String name;

    public String getBio() {
        return bio;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor, or values come back in the
        // wrong fields.
        dest.writeString(this.bio);
        dest.writeString(this.thumbnail);
        dest.writeString(this.role);
        dest.writeString(this.name);
    }

    public Credit() {
    }

    /**
     * Copies bio, role and name and sets the thumbnail to an empty string; any exception while
     * reading, including one from a null contributor, is swallowed and leaves the unset fields
     * null.
     */
    public Credit(Contributor credit) {
        try {
            this.bio = credit.getBio();
            this.thumbnail = "";
            this.role = credit.getRole();
            this.name = credit.getName();
        } catch (Exception ignored) {

        }
    }

    protected Credit(Parcel in) {
        this.bio = in.readString();
        this.thumbnail = in.readString();
        this.role = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Credit> CREATOR = new Parcelable.Creator<Credit>() {
        @Override
        public Credit createFromParcel(Parcel source) {
            return new Credit(source);
        }

        @Override
        public Credit[] newArray(int size) {
            return new Credit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
