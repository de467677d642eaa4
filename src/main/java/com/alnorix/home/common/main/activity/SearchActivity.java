/*
 * Shows and edits a per-category search history, then returns the chosen keyword to the calling
 * list screen. initViews reads the category from the "type" extra, reads the saved history on a
 * background thread and posts the merge back through the handler hd. The handler's READ message
 * refreshes the list adapter, and its EXIT message returns the typed keyword. Searches and item
 * taps move the keyword to the front of the in-memory list, and onPause writes the list back to
 * StringToolKit for the same type. Every exit path sets result code 1 with a "queryKeyWords"
 * extra, which is empty when the user backs out or cancels.
 */
package com.alnorix.home.common.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.adapter.SearchAdapter;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ThreadPool;
import com.alnorix.home.fetures.home.activity.MonthAuntListActivity;
import com.alnorix.home.fetures.home.activity.MonthClubListActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairListActivity;
import com.alnorix.home.fetures.home.activity.ParentingListActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.recview)
    RecyclerView recview;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;



    /**
     * In-memory history, most recent first. It may stay null until the stored history is merged or
     * a search creates it.
     */
    private List<String> list;
    private SearchAdapter adapter;
    /**
     * Category from the "type" intent extra. It selects which StringToolKit history is read and
     * written and which list activity receives the result. Values other than 0 to 3 read no
     * history, save nothing, and make EXIT and item taps return without finishing.
     */
    private int type;
    /**
     * Message codes for hd: READ binds the adapter to list, and EXIT returns the text field's
     * keyword and finishes.
     */
    private final int READ = 0;
    private final int EXIT = 1;

    private String queryKeyWords = "";

    /**
     * Set once the stored history has been merged or found null. This stops a second merge, from
     * onPause or from the posted background result, from adding stored entries twice.
     */
    private boolean loaded = false;

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recview.setLayoutManager(manager);


        tv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // The incoming keyword is shown in the field; a missing extra leaves queryKeyWords null.
        queryKeyWords = getIntent().getStringExtra("queryKeyWords");
        type = getIntent().getIntExtra("type",0);//0 月子会所 1 月嫂服务人员 2,维修服务人员
        if (type == 1||type == 3){
            et_search.setHint("请输入关键字");
        }
        et_search.setText(queryKeyWords);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false lets other actions
                // keep their default behavior.
                if (actionId==EditorInfo.IME_ACTION_SEARCH) {

                    if (imm != null) {
                        try {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            // Removes the first existing copy of the typed term so that the add
                            // below moves it to the front instead of duplicating it; with [a, b,
                            // c] and "b" typed, the list becomes [b, a, c]. The loop sits inside
                            // the try, so a null list or no focused view skips it and falls
                            // through to the null check below.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(et_search.getText().toString().trim())) {
                                    list.remove(i);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (list == null) {
                        list = new ArrayList<String>();
                    }
                    // An empty field still adds an empty entry, and EXIT then returns the trimmed
                    // text.
                    list.add(0, et_search.getText().toString().trim());
                    hd.sendEmptyMessage(EXIT);

                    return true;
                }
                return false;
            }
        });

        // History is read off the main thread, but mergeList and READ run through hd.post, so list
        // is only changed on the main thread.
        ThreadPool.runMethod(new Runnable() {
            @Override
            public void run() {
                final List<String> stored = readList();
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        mergeList(stored);
                        hd.sendEmptyMessage(READ);
                    }
                });
            }
        });

    }

    /**
     * Every exit path goes through finish, so the closing animation plays for back, cancel, search
     * and item taps.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_uptodown);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the user leaves before the background read has been merged, the history is read
        // synchronously here. This keeps the save below from overwriting stored entries with only
        // this session's searches; the merge posted later then sees loaded and changes nothing.
        if (!loaded){
            mergeList(readList());
        }
        if (list == null){
            list = new ArrayList<String>();
        }
        if (type == 0){
            // Saves the list's toString without the brackets: [a, b] gives "[a, b]" and then "a,
            // b", and an empty list saves "".
            StringToolKit.setMonthClubSearchString(list.toString().trim().substring(1,list.toString().length()-1));
        }else if (type == 1){
            StringToolKit.setMonthAuntSearchString(list.toString().trim().substring(1,list.toString().length()-1));
        }else if (type == 2){
            StringToolKit.setMonthRepairSearchString(list.toString().trim().substring(1,list.toString().length()-1));
        }else if (type == 3){
            StringToolKit.setParentingSearchString(list.toString().trim().substring(1,list.toString().length()-1));
        }

    }

    /**
     * Returns the stored history for the current type, or null for any other type.
     */
    private List<String> readList() {
        if (type ==0){
            return StringToolKit.getMonthClubSearchList(SearchActivity.this);
        }else if (type==1){
            return StringToolKit.getMonthAuntSearchList(SearchActivity.this);
        }else if (type==2){
            return StringToolKit.getMonthRepairSearchList(SearchActivity.this);
        }else if (type==3){
            return StringToolKit.getParentingSearchList(SearchActivity.this);
        }
        return null;
    }

    /**
     * Puts entries added in this session in front of the stored ones and drops stored duplicates;
     * stored [a, b, c] with list [b] gives [b, a, c]. A null stored list leaves list unchanged,
     * and loaded becomes true either way.
     */
    private void mergeList(List<String> stored) {
        if (!loaded && stored != null) {
            List<String> merged = new ArrayList<String>(stored);
            if (list != null) {
                merged.removeAll(list);
                merged.addAll(0, list);
            }
            list = merged;
        }
        loaded = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    private Handler hd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case READ:
                    // The first READ creates the adapter and its two listeners; later READs only
                    // hand the current list to it.
                    if (adapter!=null){
                        adapter.setSrc(list);
                    }else {
                        adapter = new SearchAdapter(SearchActivity.this,list);
                        adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClick(int position, long id) {
                                if (imm != null) {
                                    try {
                                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                String keyword = "";
                             if (list != null){
                                 // position is the adapter row, so list must still hold the same
                                 // entries the adapter shows.
                                 keyword = list.get(position);
                                 list.remove(position);
                             }
                                if (list == null){
                                    list = new ArrayList<>();
                                }
                                keyword = keyword.trim();
                                list.add(0,keyword);
                                switch(type){
                                    case 0:
                                        Intent intent = new Intent(SearchActivity.this, MonthClubListActivity.class);
                                         intent.putExtra("queryKeyWords", keyword);
                                        setResult(1,intent);
                                        SearchActivity.this.finish();
                                        break;
                                    case 1:
                                        Intent intent1 = new Intent(SearchActivity.this, MonthAuntListActivity.class);
                                        intent1.putExtra("queryKeyWords", keyword);
                                        setResult(1,intent1);
                                        SearchActivity.this.finish();
                                        break;
                                    case 2:
                                        Intent intent2 = new Intent(SearchActivity.this, MonthRepairListActivity.class);
                                        intent2.putExtra("queryKeyWords", keyword);
                                        setResult(1,intent2);
                                        SearchActivity.this.finish();
                                        break;
                                    case 3:
                                        Intent intent3 = new Intent(SearchActivity.this,ParentingListActivity.class);
                                        intent3.putExtra("queryKeyWords", keyword);
                                        setResult(1,intent3);
                                        SearchActivity.this.finish();
                                        break;

                                }
                            }
                        });
                        // The second listener deletes the entry at the tapped row and refreshes
                        // with READ; onPause saves the deletion.
                        adapter.setOnItemClickChaHaoListener(new SearchAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClick(int position, long id) {
                               if (list!=null){
                                   list.remove(position);
                               }
                                hd.sendEmptyMessage(READ);
                            }
                        });
                        recview.setAdapter(adapter);
                    }
                    break;
                case EXIT:
                    // Gives the same result as an item tap, but the keyword comes from the text
                    // field.
                    switch (type){
                        case 0:
                            Intent intent = new Intent(SearchActivity.this, MonthClubListActivity.class);
                            intent.putExtra("queryKeyWords", et_search.getText().toString().trim());
                            setResult(1,intent);
                            SearchActivity.this.finish();
                            break;
                        case 1:
                            Intent intent1 = new Intent(SearchActivity.this, MonthAuntListActivity.class);
                            intent1.putExtra("queryKeyWords", et_search.getText().toString().trim());
                            setResult(1,intent1);
                            SearchActivity.this.finish();
                            break;
                        case 2:
                            Intent intent2 = new Intent(SearchActivity.this, MonthRepairListActivity.class);
                            intent2.putExtra("queryKeyWords", et_search.getText().toString().trim());
                            setResult(1,intent2);
                            SearchActivity.this.finish();
                            break;
                        case 3:
                            Intent intent3 = new Intent(SearchActivity.this,ParentingListActivity.class);
                            intent3.putExtra("queryKeyWords", et_search.getText().toString().trim());
                            setResult(1,intent3);
                            SearchActivity.this.finish();
                            break;
                    }
                    break;
            }
        };
    };

    /**
     * Back returns an empty keyword with result code 1, so the caller gets a result even when no
     * search was made.
     */
    @Override
    public void onBackPressed() {
        switch(type){
            case 0:
                Intent intent = new Intent(SearchActivity.this, MonthClubListActivity.class);
                intent.putExtra("queryKeyWords", "");
                setResult(1,intent);
                SearchActivity.this.finish();
                break;
            case 1:
                Intent intent1 = new Intent(SearchActivity.this, MonthAuntListActivity.class);
                intent1.putExtra("queryKeyWords", "");
                setResult(1,intent1);
                SearchActivity.this.finish();
                break;
            case 2:
                Intent intent2 = new Intent(SearchActivity.this, MonthRepairListActivity.class);
                intent2.putExtra("queryKeyWords", "");
                setResult(1,intent2);
                SearchActivity.this.finish();
                break;
            case 3:
                Intent intent3 = new Intent(SearchActivity.this,ParentingListActivity.class);
                intent3.putExtra("queryKeyWords", "");
                setResult(1,intent3);
                SearchActivity.this.finish();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // Cancel behaves the same as back.
            case R.id.tv_cancel:
                switch(type){
                    case 0:
                        Intent intent = new Intent(SearchActivity.this, MonthClubListActivity.class);
                        intent.putExtra("queryKeyWords", "");
                        setResult(1,intent);
                        SearchActivity.this.finish();
                        break;
                    case 1:
                        Intent intent1 = new Intent(SearchActivity.this, MonthAuntListActivity.class);
                        intent1.putExtra("queryKeyWords", "");
                        setResult(1,intent1);
                        SearchActivity.this.finish();
                        break;
                    case 2:
                        Intent intent2 = new Intent(SearchActivity.this, MonthRepairListActivity.class);
                        intent2.putExtra("queryKeyWords", "");
                        setResult(1,intent2);
                        SearchActivity.this.finish();
                        break;
                    case 3:
                        Intent intent3 = new Intent(SearchActivity.this,ParentingListActivity.class);
                        intent3.putExtra("queryKeyWords", "");
                        setResult(1,intent3);
                        SearchActivity.this.finish();
                        break;

                }
                break;
            // Clears the whole history in memory and refreshes the view; onPause then writes the
            // emptied list.
            case R.id.tv_delete:
                if(list != null){
                    list.clear();
                }
                hd.sendEmptyMessage(READ);
                break;
        }
    }
}
