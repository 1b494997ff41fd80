/*
 * Stateless singleton subclass of UiState with no fields; every use shares one instance.
 */
package app.home.ui

import com.selvovex.cmffclub.presentation.components.UiState

object IdleUiState : UiState()
