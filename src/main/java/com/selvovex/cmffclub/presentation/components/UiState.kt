package com.selvovex.cmffclub.presentation.components

/** What the licence check shows: idle or an error. */
abstract class UiState
