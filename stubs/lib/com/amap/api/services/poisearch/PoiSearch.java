// Stand-in for AMap's keyword place search (com.amap.api.services.poisearch.PoiSearch).
// It searches the stand-in's place list (PlaceList): places whose name or address contains the
// keyword, in the query's city, first page of pageSize. The answer comes on the main thread to the
// listener set when it is delivered, with code 1000 (success); an empty keyword gets 1901
// (invalid parameters) and no result.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final int SUCCESS = 1000, INVALID_PARAMS = 1901;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        final Query q = query;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                String key = q.query == null ? "" : q.query.trim();
                if (key.isEmpty()) {
                    listener.onPoiSearched(null, INVALID_PARAMS);
                    return;
                }
                ArrayList<PoiItem> found = new ArrayList<>();
                for (PoiItem p : PlaceList.all()) {
                    if (found.size() >= q.pageSize) break;
                    boolean hit = p.getTitle().contains(key) || p.getSnippet().contains(key);
                    if (hit && PlaceList.inCity(p, q.city)) found.add(p);
                }
                listener.onPoiSearched(new PoiResult(q, found), SUCCESS);
            }
        });
    }
}
