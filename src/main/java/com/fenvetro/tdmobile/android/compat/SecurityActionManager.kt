package com.fenvetro.tdmobile.android.compat
