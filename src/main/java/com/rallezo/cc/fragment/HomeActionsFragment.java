/*
 * Shows a menu of actions, each of which opens one kind of entry screen and then records a
 * matching analytics event. onCreateView inflates the layout through data binding and gives the
 * binding a Handler whose methods each take the clicked View. onStart also logs the screen itself.
 */
package com.rallezo.cc.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentHomeActionsBinding;
import com.rallezo.cc.util.AnalyticsUtil;

public class HomeActionsFragment extends BaseFragment {

  private FragmentHomeActionsBinding binding;

  /**
   * Takes no arguments, so there is no bundle to set up or read back.
   */
  public static HomeActionsFragment newInstance() {
    return new HomeActionsFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_actions, container, false);
    binding.setHandler(new Handler());
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Records the screen as "Add Menu" every time onStart() runs.
    AnalyticsUtil.trackScreen("Add Menu");
  }

  /**
   * An inner class, so each method can call the enclosing fragment's getActivity(). All ten
   * methods keep the same order, navigating first and logging second, and none of them uses its
   * View argument.
   */
  public class Handler {
    public void onAppointmentClick(View view) {
      Navigator.openAppointments(getActivity());
      AnalyticsUtil.trackAddAppointment();
    }

    public void onBabyMeasurementClick(View view) {
      Navigator.openBabyMeasurements(getActivity());
      AnalyticsUtil.trackAddBabyMeasurement();
    }

    public void onContractionClick(View view) {
      Navigator.openContractions(getActivity());
      AnalyticsUtil.trackAddContraction();
    }

    public void onDoctorClick(View view) {
      Navigator.openDoctors(getActivity());
      AnalyticsUtil.trackAddDoctor();
    }

    public void onFeedingLogClick(View view) {
      Navigator.openFeedingLog(getActivity());
      AnalyticsUtil.trackAddFeedingLog();
    }

    public void onImmunizationClick(View view) {
      Navigator.openImmunizationRecords(getActivity());
      AnalyticsUtil.trackAddImmunization();
    }

    public void onJournalClick(View view) {
      Navigator.openJournalEntries(getActivity());
      AnalyticsUtil.trackAddJournal();
    }

    public void onKickCountClick(View view) {
      Navigator.openKickCounts(getActivity());
      AnalyticsUtil.trackAddKick();
    }

    public void onPackingListClick(View view) {
      Navigator.openPackingList(getActivity());
      AnalyticsUtil.trackAddPackingList();
    }

    public void onWeightClick(View view) {
      Navigator.openWeightLog(getActivity());
      AnalyticsUtil.trackAddWeight();
    }
  }
}
