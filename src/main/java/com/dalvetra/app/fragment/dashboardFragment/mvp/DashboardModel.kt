/*
 * Holds the host activity for the dashboard and declares no members.
 */
package com.dalvetra.app.fragment.dashboardFragment.mvp

import androidx.appcompat.app.AppCompatActivity

class DashboardModel(private val appCompatActivity: AppCompatActivity)
