/*
 * Holds one order record as String properties and implements Android's Parcelable, so it can be
 * flattened into a Parcel and rebuilt from one. writeToParcel writes the fields in a fixed
 * sequence. The protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. A Parcel stores the strings without field names, so the two lists must stay
 * aligned position by position. Adding, removing or reordering a field in one but not the other
 * shifts every later value into the wrong field.
 */
package com.alnorix.home.fetures.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, including the flag-like showAgree, showDisagree, showCancel and
 * showAddPrice. Code that decides what to show must compare their text rather than test a boolean.
 */
public class RobOrderBean implements Parcelable {

    private String title;
    private String dispGrade;
    private String statusCode;
    private String statusName;
    private String dispGradeName;
    private String totalPriceStr;
    private String totalPrice;
    private String robOrderNo;
    private String robOrderCode;
    private String address;
    private String crtTimeStr;
    private String cancelTimeStr;
    private String serviceDuring;
    private String totalAddPrice;
    private String totalAddPriceStr;
    private String totalDays;
    private String mmatronTypeName;
    private String showAgree;
    private String showDisagree;
    private String showCancel;

    public String getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public String getShowAddPrice() {
        return showAddPrice;
    }

    public void setShowAddPrice(String showAddPrice) {
        this.showAddPrice = showAddPrice;
    }

    /**
     * Declared after the other fields and their accessors, but its place in the source has no
     * effect. What matters is that it is written last in writeToParcel and read last in the Parcel
     * constructor.
     */
    private String showAddPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDispGrade() {
        return dispGrade;
    }

    public void setDispGrade(String dispGrade) {
        this.dispGrade = dispGrade;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDispGradeName() {
        return dispGradeName;
    }

    public void setDispGradeName(String dispGradeName) {
        this.dispGradeName = dispGradeName;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRobOrderNo() {
        return robOrderNo;
    }

    public void setRobOrderNo(String robOrderNo) {
        this.robOrderNo = robOrderNo;
    }

    public String getRobOrderCode() {
        return robOrderCode;
    }

    public void setRobOrderCode(String robOrderCode) {
        this.robOrderCode = robOrderCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCrtTimeStr() {
        return crtTimeStr;
    }

    public void setCrtTimeStr(String crtTimeStr) {
        this.crtTimeStr = crtTimeStr;
    }

    public String getCancelTimeStr() {
        return cancelTimeStr;
    }

    public void setCancelTimeStr(String cancelTimeStr) {
        this.cancelTimeStr = cancelTimeStr;
    }

    public String getServiceDuring() {
        return serviceDuring;
    }

    public void setServiceDuring(String serviceDuring) {
        this.serviceDuring = serviceDuring;
    }

    public String getTotalAddPrice() {
        return totalAddPrice;
    }

    public void setTotalAddPrice(String totalAddPrice) {
        this.totalAddPrice = totalAddPrice;
    }

    public String getTotalAddPriceStr() {
        return totalAddPriceStr;
    }

    public void setTotalAddPriceStr(String totalAddPriceStr) {
        this.totalAddPriceStr = totalAddPriceStr;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getMmatronTypeName() {
        return mmatronTypeName;
    }

    public void setMmatronTypeName(String mmatronTypeName) {
        this.mmatronTypeName = mmatronTypeName;
    }

    public String getShowAgree() {
        return showAgree;
    }

    public void setShowAgree(String showAgree) {
        this.showAgree = showAgree;
    }

    public String getShowDisagree() {
        return showDisagree;
    }

    public void setShowDisagree(String showDisagree) {
        this.showDisagree = showDisagree;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or another special object that the
        // contents bitmask would need to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout of the parcel: title first through showAddPrice
        // twenty-first. The Parcel constructor must read in exactly this order.
        dest.writeString(this.title);
        dest.writeString(this.dispGrade);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusName);
        dest.writeString(this.dispGradeName);
        dest.writeString(this.totalPriceStr);
        dest.writeString(this.totalPrice);
        dest.writeString(this.robOrderNo);
        dest.writeString(this.robOrderCode);
        dest.writeString(this.address);
        dest.writeString(this.crtTimeStr);
        dest.writeString(this.cancelTimeStr);
        dest.writeString(this.serviceDuring);
        dest.writeString(this.totalAddPrice);
        dest.writeString(this.totalAddPriceStr);
        dest.writeString(this.totalDays);
        dest.writeString(this.mmatronTypeName);
        dest.writeString(this.showAgree);
        dest.writeString(this.showDisagree);
        dest.writeString(this.showCancel);
        dest.writeString(this.showAddPrice);
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument one. All fields start as null.
     */
    public RobOrderBean() {
    }

    /**
     * Reads the 21 strings in the order writeToParcel wrote them. For example, the eighth read
     * fills robOrderNo because robOrderNo was the eighth value written. Reading one fewer or one
     * extra value misaligns every later field. It is protected so that outside code goes through
     * CREATOR, while subclasses can still chain to it.
     */
    protected RobOrderBean(Parcel in) {
        this.title = in.readString();
        this.dispGrade = in.readString();
        this.statusCode = in.readString();
        this.statusName = in.readString();
        this.dispGradeName = in.readString();
        this.totalPriceStr = in.readString();
        this.totalPrice = in.readString();
        this.robOrderNo = in.readString();
        this.robOrderCode = in.readString();
        this.address = in.readString();
        this.crtTimeStr = in.readString();
        this.cancelTimeStr = in.readString();
        this.serviceDuring = in.readString();
        this.totalAddPrice = in.readString();
        this.totalAddPriceStr = in.readString();
        this.totalDays = in.readString();
        this.mmatronTypeName = in.readString();
        this.showAgree = in.readString();
        this.showDisagree = in.readString();
        this.showCancel = in.readString();
        this.showAddPrice = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this public static field named CREATOR to rebuild
     * instances; without it, unparcelling this type fails.
     */
    public static final Parcelable.Creator<RobOrderBean> CREATOR = new Parcelable.Creator<RobOrderBean>() {
        @Override
        public RobOrderBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order is defined in one place.
            return new RobOrderBean(source);
        }

        @Override
        public RobOrderBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when
            // unparcelling arrays of this type.
            return new RobOrderBean[size];
        }
    };
}
