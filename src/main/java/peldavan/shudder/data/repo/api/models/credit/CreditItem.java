/*
 * Wraps a single Credit so it can be built from a Contributor or passed through a Parcel, with the
 * nested Credit written by writeParcelable and restored by readParcelable.
 */
package peldavan.shudder.data.repo.api.models.credit;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.model.Contributor;

public class CreditItem implements Parcelable {

    private Credit credit;

    public Credit getCredit() {
        return credit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.credit, flags);
    }

    public CreditItem() {
    }

    public CreditItem(Contributor credit) {
        this.credit = new Credit(credit);
    }

    protected CreditItem(Parcel in) {
        // Credit's class loader lets readParcelable find Credit.CREATOR, and a credit written as
        // null reads back as null.
        this.credit = in.readParcelable(Credit.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreditItem> CREATOR = new Parcelable.Creator<CreditItem>() {
        @Override
        public CreditItem createFromParcel(Parcel source) {
            return new CreditItem(source);
        }

        @Override
        public CreditItem[] newArray(int size) {
            return new CreditItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
