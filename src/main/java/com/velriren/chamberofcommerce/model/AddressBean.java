/*
 * Holds three lists of names, for provinces, cities and areas; each is set and read as a whole
 * list.
 */
package com.velriren.chamberofcommerce.model;

import java.util.List;

public class AddressBean {

    private List<String> mProvinceList;
    private List<String> mCityList;
    private List<String> mAreaList;

    public List<String> getmProvinceList() {
        return mProvinceList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setmProvinceList(List<String> mProvinceList) {
        this.mProvinceList = mProvinceList;
    }

    public List<String> getmCityList() {
        return mCityList;
    }

    public void setmCityList(List<String> mCityList) {
        this.mCityList = mCityList;
    }

    public List<String> getmAreaList() {
        return mAreaList;
    }

    public void setmAreaList(List<String> mAreaList) {
        this.mAreaList = mAreaList;
    }
}
