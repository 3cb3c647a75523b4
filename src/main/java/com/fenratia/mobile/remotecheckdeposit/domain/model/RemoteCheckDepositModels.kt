package com.fenratia.mobile.remotecheckdeposit.domain.model
