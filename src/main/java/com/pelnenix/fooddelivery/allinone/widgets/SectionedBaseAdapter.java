package com.pelnenix.fooddelivery.allinone.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays sections out for a ListView: each section is its header followed by its rows. Subclasses
 * describe the sections; this class maps a list position to a header or to a row.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    /**
     * Returns {section, row} for a list position; row is -1 for the section's header.
     */
    private int[] locate(int position) {
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getCountForSection(section) + 1;
            if (position < size) {
                return new int[]{section, position - 1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("No row at list position " + position);
    }

    @Override
    public Object getItem(int position) {
        int[] place = locate(position);
        return place[1] < 0 ? null : getItem(place[0], place[1]);
    }

    @Override
    public long getItemId(int position) {
        int[] place = locate(position);
        return place[1] < 0 ? -1 : getItemId(place[0], place[1]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] place = locate(position);
        if (place[1] < 0) {
            return getSectionHeaderView(place[0], convertView, parent);
        }
        return getItemView(place[0], place[1], convertView, parent);
    }
}
