package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.recyclerview
