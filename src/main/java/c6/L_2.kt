package c6

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow under its short name, the type the view models hand out; Y_2 implements it. */
interface L_2<T> : MutableStateFlow<T>
