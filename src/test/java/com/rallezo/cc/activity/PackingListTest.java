/*
 * Checks the packing list screens end to end through a ScreenStack rule, after the list has been
 * seeded before each test. Toggling an item's check icon is checked in both the drawable shown and
 * the stored flag, across finishing and reopening the list screen. An item is added only once it
 * has a name. Editing and deleting go through the item's detail screen, whose fragment binding is
 * read for the toolbar and texts.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddPackingListEntryBinding;
import com.rallezo.cc.databinding.ActivityEntriesBinding;
import com.rallezo.cc.databinding.FragmentPackingListItemDetailBinding;
import com.rallezo.cc.databinding.ItemPackingListBinding;
import com.rallezo.cc.model.PackingListEntry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The hospital-bag list: checking items off, adding, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class PackingListTest {

    @Rule
    public final ScreenStack screens = new ScreenStack();

    @Before
    public void seed() throws InterruptedException {
        // Each test starts from the seeded list, and the writes are awaited so the list screen
        // reads them.
        App.getInstance().seedPackingList();
        ScreenStack.awaitWrites();
    }

    private static RecyclerView list(PackingListActivity packingList) {
        return ((ActivityEntriesBinding) ScreenStack.binding(packingList)).recyclerView;
    }

    private static ItemPackingListBinding item(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(ScreenStack.row(list, position));
    }

    private static boolean showsPacked(ItemPackingListBinding item) {
        // Packed is judged by the resource the icon's drawable was created from; any other
        // drawable counts as unpacked.
        int drawn = shadowOf(item.checkImage.getDrawable()).getCreatedFromResId();
        return drawn == R.drawable.circle_packing_list_check;
    }

    private FragmentPackingListItemDetailBinding detail(PackingListEntryActivity screen) {
        // The detail screen shows its item in a fragment, and the toolbar and texts come from that
        // fragment's binding.
        Fragment fragment = screen.getSupportFragmentManager()
                .findFragmentById(R.id.packing_list_item_fragment_container);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    @Test
    public void tappingAnItemsIconFlipsItsPackedFlagWhichStaysAfterReopening() throws InterruptedException {
        PackingListActivity packingList = screens.start(PackingListActivity.createIntent(App.getInstance()));
        ItemPackingListBinding first = item(list(packingList), 0);
        // The name is kept to check that the same item is first after reopening.
        String name = first.getEntry().getName();
        assertFalse(showsPacked(first));

        // The tap writes the flag; the write is awaited before the screen is finished, so
        // reopening reads the stored value.
        screens.tap(first.checkImage);
        ScreenStack.awaitWrites();
        packingList.finish();
        screens.settle();

        packingList = screens.start(PackingListActivity.createIntent(App.getInstance()));
        first = item(list(packingList), 0);
        assertEquals(name, first.getEntry().getName());
        assertTrue(first.getEntry().getPacked());
        assertTrue(showsPacked(first));

        // A second tap clears the flag again, both in the store and in the icon.
        screens.tap(first.checkImage);
        ScreenStack.awaitWrites();
        ScreenStack.idle();
        assertFalse(screens.realm().b(PackingListEntry.class).a("mTitle", name).b().getPacked());
        assertFalse(showsPacked(item(list(packingList), 0)));
    }

    @Test
    public void anAddedItemAppearsInTheList() {
        PackingListActivity packingList = screens.start(PackingListActivity.createIntent(App.getInstance()));
        RecyclerView list = list(packingList);
        int before = list.getAdapter().getItemCount();

        // The floating button opens the editor, which follow picks up.
        screens.tap(ScreenStack.find(packingList.findViewById(android.R.id.content), FloatingActionButton.class));
        AddEditPackingListEntryActivity editor = screens.follow();
        ActivityAddPackingListEntryBinding form = ScreenStack.binding(editor);
        // Saving with the name empty leaves the editor open.
        screens.menu(form.toolbar, R.id.save_entry);
        assertFalse("an unnamed item is not saved", editor.isFinishing());

        form.itemLayout.getEditText().setText("Phone charger with a long cable");
        // This type is listed as "For Partner".
        screens.tap(form.typeTwoView);
        screens.menu(form.toolbar, R.id.save_entry);

        assertTrue(editor.isFinishing());
        assertEquals(before + 1, list.getAdapter().getItemCount());
        boolean shown = false;
        // Every row is scanned, since the new item's position in the list is not fixed; the |=
        // keeps shown true once a row matches.
        for (int i = 0; i < before + 1; i++) {
            List<String> row = ScreenStack.texts(ScreenStack.row(list, i));
            shown |= row.contains("Phone charger with a long cable") && row.contains("For Partner");
        }
        assertTrue(shown);
    }

    @Test
    public void anItemIsEditedThenDeleted() {
        PackingListActivity packingList = screens.start(PackingListActivity.createIntent(App.getInstance()));
        RecyclerView list = list(packingList);
        int before = list.getAdapter().getItemCount();
        // Tapping the first row opens that item's detail screen.
        screens.tap(ScreenStack.row(list, 0));
        PackingListEntryActivity detailScreen = screens.follow();

        screens.menu(detail(detailScreen).toolbar, R.id.edit_entry);
        AddEditPackingListEntryActivity editor = screens.follow();
        ActivityAddPackingListEntryBinding form = ScreenStack.binding(editor);
        form.itemLayout.getEditText().setText("Two pairs of warm socks");
        form.notesLayout.getEditText().setText("the wool ones");
        screens.menu(form.toolbar, R.id.save_entry);

        // After saving, the editor is gone and the detail screen is on top again, showing the new
        // name and notes.
        assertEquals(detailScreen, screens.current());
        assertEquals("Two pairs of warm socks", detail(detailScreen).nameText.getText().toString());
        assertTrue(ScreenStack.texts(detail(detailScreen).getRoot()).contains("the wool ones"));

        screens.menu(detail(detailScreen).toolbar, R.id.delete_entry);
        // Confirming the delete closes the detail screen, and the list holds one item fewer.
        screens.confirm();
        assertTrue(detailScreen.isFinishing());
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertEquals(0, screens.realm().b(PackingListEntry.class)
                .a("mTitle", "Two pairs of warm socks").a().size());
    }
}
