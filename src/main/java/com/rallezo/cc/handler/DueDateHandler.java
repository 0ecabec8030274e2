/*
 * Hands the clicked View's Context and the profile's UUID to Navigator's due-date opener.
 */
package com.rallezo.cc.handler;

import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.model.Profile;

public class DueDateHandler {

    public void openDueDate(View view, Profile profile){
        Navigator.openAddProfileFocusSetDueDate(view.getContext(), profile.getUuid());
    }
}
