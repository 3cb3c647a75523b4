package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import com.fenratia.mobile.compose.ui.components.model.BottomNavItem
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Размер шрифта в sp, не зависящий от системного масштаба шрифта.
 */
val Int.nonScaledSp: TextUnit
  /**
   * Dividing by fontScale cancels the system font scale: at fontScale 1.3, 13 becomes 10 sp and
   * renders like 13 sp at scale 1.0.
   */
  @Composable
  get() = (this / LocalDensity.current.fontScale).sp

/**
 * Компонент для отображения нижней навигационной панели.
 *
 * Предоставляет готовую к использованию нижнюю навигационную панель
 * с поддержкой навигации между основными разделами приложения.
 */
object SchwabUIBottomNavigation {
  /**
   * Отображает нижнюю навигационную панель с указанными пунктами навигации.
   *
   * Обеспечивает:
   * - Навигацию между разделами приложения
   * - Индикацию текущего активного раздела
   * - Поддержку состояния навигационного стека
   *
   * @param items Список элементов навигационной панели
   * @param navController Контроллер навигации для управления переходами
   * @param modifier Модификатор, применяемый к каждому пункту панели
   */
  @Composable
  fun BottomNavigationBar(
    items: List<BottomNavItem>,
    navController: NavController,
    modifier: Modifier = Modifier
  ) {
    // Read once per composition and shared by every label, so all labels stay at 13 sp whatever
    // the system font scale.
    val nonScaledSp = 13.nonScaledSp
    BottomNavigation(
      backgroundColor = Everest.component.tokens.bottomNavigation.colorBackgroundBase,
      contentColor = Everest.component.tokens.bottomNavigation.colorIconBase
    ) {
      // Read as state, so a back stack change recomposes the bar and moves the selection
      // highlight.
      val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
      items.forEach { item ->
        BottomNavigationItem(
          selected = currentRoute == item.route,
          onClick = { navigateToItem(item, navController) },
          icon = {
            Icon(
              painter = painterResource(item.icon),
              contentDescription = item.title,
            )
          },
          modifier = modifier,
          label = {
            Text(
              modifier = Modifier.semantics(mergeDescendants = false,) {
                // Labels are hidden from accessibility because the icon's contentDescription
                // already carries the same title; otherwise the title would be read twice.
                invisibleToUser()
              },
              text = item.title,
              fontSize = nonScaledSp,
              style = Everest.fonts.footnote,
              color = if (currentRoute == item.route) {
                Everest.component.tokens.bottomNavigation.colorTextActive
              } else {
                Everest.component.tokens.bottomNavigation.colorTextBase
              },
            )
          },
          alwaysShowLabel = true,
          selectedContentColor = Everest.component.tokens.bottomNavigation.colorTextActive,
          unselectedContentColor = Everest.component.tokens.bottomNavigation.colorTextBase,
        )
      }
    }
  }

  /**
   * Переходит к маршруту пункта, если маршрут не пустой.
   */
  private fun navigateToItem(item: BottomNavItem, navController: NavController) {
    // An empty route makes the item clickable but inert.
    if (item.route.isNotEmpty()) {
      navController.navigate(item.route) {
        configureNavOptions(navController, this)
      }
    }
  }

  /**
   * Настраивает опции навигации.
   */
  private fun configureNavOptions(navController: NavController, builder: NavOptionsBuilder) {
    // Popping to the start destination keeps only one tab's stack above it, so tab switches do not
    // pile up history. If the graph has no start route, nothing is popped.
    navController.graph.startDestinationRoute?.let { startRoute ->
      builder.popUpTo(startRoute) {
        configurePopUpTo(this)
      }
    }
    // Prevents a second copy when the current tab is tapped again.
    builder.launchSingleTop = true
    // Pairs with saveState in configurePopUpTo: the popped tab's stack is saved, then restored
    // when the user returns to that tab.
    builder.restoreState = true
  }

  /**
   * Настраивает popUpTo навигации с сохранением состояния.
   */
  private fun configurePopUpTo(builder: PopUpToBuilder) {
    builder.saveState = true
  }
}
