package com.yangchangfu.pickview_lib;

// Stand-in for com.yangchangfu.pickview_lib.Item, in the richer shape this app uses: a picker
// entry (name + child entries) that is also a region bean fastjson fills from
// {regionId, regionName, children: [...]}, and an age range for the age picker.

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Item implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The text the picker shows. */
    public String name;
    /** The second-level entries; never null. */
    public List<Item> items = new ArrayList<>();

    private String regionId;
    private String regionName;
    private String longitude;
    private String latitude;
    private String minAge;
    private String maxAge;

    public Item() {
    }

    public Item(String name) {
        this.name = name;
    }

    public Item(String name, String minAge, String maxAge) {
        this.name = name;
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Same list as {@link #items}. */
    public List<Item> getChildren() {
        return items;
    }

    public void setChildren(List<Item> children) {
        this.items = children == null ? new ArrayList<Item>() : children;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMinAge() {
        return minAge;
    }

    public String getMaxAge() {
        return maxAge;
    }

    /** A copy of this entry and all its children, made by serializing it. */
    public Object deepClone() throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(this);
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }
}
