package com.fenratia.mobile.commoninterface.extensions

//region - CollectionKt.kt: Collection<out E>
fun <E> Collection<E>?.isNotNullNorEmpty(): Boolean = !this.isNullOrEmpty()
//endregion
