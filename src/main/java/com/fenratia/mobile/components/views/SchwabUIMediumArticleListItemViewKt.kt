package com.fenratia.mobile.components.views
