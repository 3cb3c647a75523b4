package com.fenratia.mobile.mail.presentation.compose
