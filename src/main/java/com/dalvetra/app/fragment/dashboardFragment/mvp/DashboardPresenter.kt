/*
 * Turns taps on the dashboard cards into navigation. onCreateView subscribes to six click streams
 * from the view and then records the dashboard as the current screen. Conference, resources,
 * events and notices check connectivity on each tap and either replace the content fragment or
 * fall back: SMS for conference, the offline notice for the others. Activities and branches always
 * open their fragment. onDestroyView does nothing.
 */
package com.dalvetra.app.fragment.dashboardFragment.mvp

import android.annotation.SuppressLint

import com.dalvetra.app.fragment.branches.BranchesFragment
import com.dalvetra.app.fragment.conference.ConferenceFragment
import com.dalvetra.app.fragment.event.EventFragment
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment
import com.dalvetra.app.fragment.notices.NoticeFragment
import com.dalvetra.app.fragment.resource.ResourceFragment

@SuppressLint("CheckResult")
class DashboardPresenter(private val dashboardView: DashboardView, private val dashboardModel: DashboardModel) {

    /**
     * Each getter looks up its card with findViewById and casts it to MaterialCardView. The layout
     * inflated in DashboardView's init must therefore contain all six ids, or the cast throws
     * here.
     */
    fun onCreateView() {
        startConferenceView()
        startResources()
        startEvents()
        startNotices()
        getActivitiesObservable()
        getBranchesObservable()
        dashboardView.setCurrentFrag()
    }

    private fun startConferenceView() {
        dashboardView.getConferenceObservable().subscribe {
            // Connectivity is read at tap time, not when subscribing, so each tap follows the
            // network state of that moment.
            if (dashboardView.checkIfNetworkAvailable()) {
                dashboardView.startFragment(ConferenceFragment().newInstance())
            } else {
                // Without a connection the office is contacted by SMS instead
                dashboardView.sendSms()
            }
        }
    }

    private fun startResources() {
        dashboardView.getResourcesObservable().subscribe {
            if (dashboardView.checkIfNetworkAvailable()) {
                dashboardView.startFragment(ResourceFragment().newInstance())
            } else {
                dashboardView.networkUnavailable()
            }
        }
    }

    private fun startEvents() {
        dashboardView.getEventsObservable().subscribe {
            if (dashboardView.checkIfNetworkAvailable()) {
                dashboardView.startFragment(EventFragment().newInstance())
            } else {
                dashboardView.networkUnavailable()
            }
        }
    }

    private fun startNotices() {
        dashboardView.getNoticesObservable().subscribe {
            if (dashboardView.checkIfNetworkAvailable()) {
                dashboardView.startFragment(NoticeFragment().newInstance())
            } else {
                dashboardView.networkUnavailable()
            }
        }
    }

    private fun getActivitiesObservable() {
        // This card and the branches card open their fragment with no connectivity check.
        dashboardView.getActivitiesObservable().subscribe {
            dashboardView.startFragment(DalvetraActivitiesFragment().newInstance())
        }
    }

    private fun getBranchesObservable() {
        dashboardView.getBranchesObservable().subscribe {
            dashboardView.startFragment(BranchesFragment().newInstance())
        }
    }

    fun onDestroyView() {
    }
}
