package com.fenratia.mobile.commoninterface.data
