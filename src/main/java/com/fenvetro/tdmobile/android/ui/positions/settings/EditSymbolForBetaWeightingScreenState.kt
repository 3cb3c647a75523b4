package com.fenvetro.tdmobile.android.ui.positions.settings
