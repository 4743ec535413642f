package com.pelnenix.fooddelivery.allinone.models;

import java.util.ArrayList;

/**
 * One section of a sectioned list: its rows and its size.
 */
public class SectionObject {

    private ArrayList<Object> mListData = new ArrayList<>();
    private int mSectionSize;

    public ArrayList<Object> getmListData() {
        return mListData;
    }

    public void setmListData(ArrayList<Object> mListData) {
        this.mListData = mListData;
    }

    public void setmSectionSize(int mSectionSize) {
        this.mSectionSize = mSectionSize;
    }
}
