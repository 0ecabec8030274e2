/*
 * Generic base for screens that show one Realm entry of type E, identified by the "entry_id"
 * intent extra and looked up by its "mId" field. Subclasses pass the model class to the
 * constructor and may override onModelLoaded. The toolbar helpers inflate a menu, set a back arrow
 * that calls onBackPressed and send menu clicks to onMenuItemClick, which opens the editor or asks
 * before deleting. setupRelatedList fills a horizontal list with every other entry.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.MixedTypeAdapter;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.util.EntryUtil;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;

public abstract class ModelActivity<E extends RealmModel> extends EventReceivingActivity implements
        Toolbar.OnMenuItemClickListener {
    /**
     * Used for every entry query and returned by getModelClass.
     */
    private Class<E> modelClass;

    public ModelActivity(Class<E> modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The id is stored under the same key that getEntryId reads; entryClass is the activity to
     * launch.
     */
    static Intent createEntryIntent(Context context, String id, Class entryClass) {
        Intent intent = new Intent(context, entryClass);
        intent.putExtra("entry_id", id);

        return intent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item id returns false so the click is reported as unhandled.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.edit_entry:
                Navigator.openModelEditor(this, getEntry());
                break;
            case R.id.delete_entry:
                // Cancel has no listener, so it only dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.entry_message_delete)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.entry_button_delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirmation the entry is looked up again, passed to
                                // onModelLoaded, and then a Realm transaction runs that also
                                // finishes this activity.
                                final RealmObject entry = (RealmObject) getRealm()
                                        .b(modelClass)
                                        .a("mId", getEntryId()).b();
                                onModelLoaded(getEntry());
                                getRealm().a(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        entry.A();
                                        finish();
                                    }
                                });
                            }
                        }).show();
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Hook with an empty default implementation.
     */
    protected void onModelLoaded(E model) {

    }

    void setupDefaultToolbar(Toolbar toolbar) {
        // A null title leaves the toolbar's current title unchanged, because setupToolbarMenu
        // skips it.
        setupToolbarTitle(toolbar, (String) null);
    }

    void setupToolbarTitleRes(Toolbar toolbar, int titleRes) {
        setupToolbarTitle(toolbar, getString(titleRes));
    }

    void setupToolbarTitle(Toolbar toolbar, String title) {
        setupToolbarMenu(toolbar, R.menu.entry, title);
    }

    void setupToolbarMenuRes(Toolbar toolbar,
                             int menuRes,
                             int titleRes) {
        setupToolbarMenu(toolbar, menuRes, getString(titleRes));
    }

    void setupToolbarMenu(Toolbar toolbar,
                          int menuRes,
                          String title) {
        DrawerArrowDrawable toggle = new DrawerArrowDrawable(this);
        toggle.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        // At progress 1.0 the drawer drawable draws the back arrow instead of the hamburger.
        toggle.setProgress(1.0f);

        if (title != null) {
            toolbar.setTitle(title);
        }
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(menuRes);
        toolbar.setNavigationIcon(toggle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    void setupRelatedList(RecyclerView recyclerView) {
        final MixedTypeAdapter adapter = new MixedTypeAdapter();
        final int horizontalMargin = getResources()
                .getDimensionPixelSize(R.dimen.card_entry_detail_horizontal_margin);

        // Padding shrinks by one margin on each side while every item gets that margin on both
        // sides: with 16px padding and an 8px margin the first item still starts at 16px and
        // neighbours sit 16px apart.
        recyclerView.setPadding(
                recyclerView.getPaddingLeft() - horizontalMargin,
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight() - horizontalMargin,
                recyclerView.getPaddingBottom());
        recyclerView.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.left = horizontalMargin;
                outRect.right = horizontalMargin;
            }
        });

        ArrayList<Entry> relatedEntries = EntryUtil.loadAllEntries(getRealm());
        // The current entry is removed from the list so it does not appear among its own related
        // entries.
        relatedEntries.remove(getEntry());

        // With no related entries the whole parent container is hidden; the parent must be a
        // ViewGroup for the cast.
        if (relatedEntries.isEmpty()) {
            ((ViewGroup) recyclerView.getParent()).setVisibility(View.GONE);
        } else {
            ((ViewGroup) recyclerView.getParent()).setVisibility(View.VISIBLE);
            adapter.setItems(relatedEntries);
        }
    }

    String getEntryId() {
        // Returns null when the extra is absent.
        return getIntent().getStringExtra("entry_id");
    }

    E getEntry() {
        return getRealm().b(modelClass).a("mId", getEntryId()).b();
    }

    public Class<E> getModelClass() {
        return modelClass;
    }
}
