package com.fenratia.mobile.commonmars.v2.dsl
