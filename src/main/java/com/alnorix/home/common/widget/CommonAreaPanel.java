/*
 * Drives a two-column area picker inside an activity: a province list and a city list, both filled
 * from copies of the app-wide area list, plus a mask view that hides itself when tapped. The
 * constructor finds the views and copies the data in init(), then setSrc() builds both adapters. A
 * province tap rebuilds the city adapter for that province, and a city tap works out an id, name
 * and type and passes them to the OnAreaClickListener. Both click handlers share provinceitem,
 * items and type, so the city handler always reads whatever the last province tap left behind.
 */
package com.alnorix.home.common.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.home.R;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.fetures.home.adapter.CommonAreaAdapter;
import com.yangchangfu.pickview_lib.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommonAreaPanel {
    private List<Item> items;
    private CommonAreaAdapter provinceAdapter;
    private CommonAreaAdapter cityAdapter;
    private RecyclerView rc_province,rc_city;
    private Activity act;
    private Item provinceitem;
    private OnAreaClickListener onAreaClickListener;
    private View maskView;
    /**
     * PROVINCE and CITY are the type codes sent to onAreaClick; type keeps the last one chosen and
     * changes only on a city tap.
     */
    private int PROVINCE = 0;
    private int CITY = 1;
    private int type = PROVINCE;
    private boolean IsAllArea = true; // 是否默认加全部区域
    private List<Item> areas = new ArrayList<>();

    /**
     * act must be non-null for the panel to work; with null, init() is skipped and every view
     * field stays null.
     */
    public CommonAreaPanel(Activity act){
        this.act = act;
        if (act != null){
            init();
        }
    }

    public CommonAreaPanel(Activity act , boolean IsAllArea){
        this.act = act;
        this.IsAllArea = IsAllArea;
        if (act != null){
            init();
        }
    }

    public void setOnAreaClickListener(OnAreaClickListener onAreaClickListener){
        this.onAreaClickListener = onAreaClickListener;
    }

    private void init(){
        rc_province = act.findViewById(R.id.rc_province);
        rc_city = act.findViewById(R.id.rc_city);

        maskView = act.findViewById(R.id.v);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });

        // Each area is copied with deepClone() into this panel's own list; if cloning throws, a
        // null entry is added in its place, so positions still match MyApp's list.
        for (Item item:MyApp.getInstance().areas){
            Item item1;
            try {
                item1 =(Item)item.deepClone();
            } catch (IOException e) {
                e.printStackTrace();
                item1 = null;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                item1 = null;
            }
            areas.add(item1);
        }

        setSrc();
    }

    public void setShow(boolean show){
        if (show){
            maskView.setVisibility(View.VISIBLE);
        }else{
            maskView.setVisibility(View.GONE);
        }
    }

    public boolean getShow(){
        if (maskView.getVisibility() == View.VISIBLE){
            return true;
        }else{
            return false;
        }
    }

    public void setSrc(){
        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(act);
        rc_province.setLayoutManager(provinceLayoutManager);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(act);
        // Each call to setSrc() adds one more decoration to rc_city.
        rc_city.addItemDecoration(new RVItemDecoration(act,0));
        rc_city.setLayoutManager(cityLayoutManager);
        // With no areas, no adapters or click listeners are set and both lists stay empty.
        if (areas.size() > 0) {
            provinceAdapter = new CommonAreaAdapter(act, areas,PROVINCE, IsAllArea);
            cityAdapter = new CommonAreaAdapter(act, areas.get(0).items, CITY, IsAllArea);
            rc_province.setAdapter(provinceAdapter);
            rc_city.setAdapter(cityAdapter);
            // Until a province is tapped, the city handler resolves against the first area.
            provinceitem = areas.get(0);
            items = areas.get(0).items;

            provinceAdapter.setOnItemClickListener(new CommonAreaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Without IsAllArea every position maps straight to areas; with it, position 0
                    // clears provinceitem and gives the city list a null list.
                    if (!IsAllArea){
                        provinceitem = areas.get(position);
                        items = areas.get(position).items;
                        cityAdapter = new CommonAreaAdapter(act, items, CITY, IsAllArea);
                        cityAdapter.setOnItemClickListener(onItemClickListener);
                        rc_city.setAdapter(cityAdapter);
                    }else if (position == 0){
                        provinceitem = null;
                        cityAdapter = new CommonAreaAdapter(act, null, CITY, IsAllArea);
                        cityAdapter.setOnItemClickListener(onItemClickListener);
                        rc_city.setAdapter(cityAdapter);
                    }else{
                        provinceitem = areas.get(position);
                        items = areas.get(position).items;
                        cityAdapter = new CommonAreaAdapter(act, items, CITY, IsAllArea);
                        cityAdapter.setOnItemClickListener(onItemClickListener);
                        rc_city.setAdapter(cityAdapter);
                    }
                    provinceAdapter.notifyDataSetChanged();
                }
            });

            // The first city adapter gets its listener here; the province handler sets it on each
            // city adapter it builds later.
            cityAdapter.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * A field initializer runs before the constructor body, so this listener already exists when
     * init() calls setSrc().
     */
    private CommonAreaAdapter.OnItemClickListener onItemClickListener = new CommonAreaAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (onAreaClickListener != null){
                String id = "";
                String name = "";
                if (!IsAllArea){
                    id = items.get(position).getRegionId();
                    name = items.get(position).getName();
                    type = CITY;
                }else {
                    // Example with IsAllArea: after tapping province 3, a city tap at 0 starts as
                    // an empty id, then takes the id and name of areas.get(3) with type PROVINCE.
                    // A tap at 2 reports items.get(2) with type CITY. With no province chosen, the
                    // empty id and 全部区域 are sent.
                    if (position == 0){
                        id = "";
                        name = "全部区域";
                    }else{
                        id = items.get(position).getRegionId();
                        name = items.get(position).getName();
                        type = CITY;
                    }

                    // A city whose region id is empty also lands here and is reported as its
                    // province.
                    if (id.equals("")){
                        if (provinceitem != null){
                            id = provinceitem.getRegionId();
                            name = provinceitem.getName();
                        }
                        type = PROVINCE;
                    }
                }

                onAreaClickListener.onAreaClick(id,name,type);
            }
        }
    };

    /**
     * type is 0 for a province or all areas and 1 for a city.
     */
    public interface OnAreaClickListener{
        void onAreaClick(String id,String name,int type);
    }
}
