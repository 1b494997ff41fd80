/*
 * Defines the home screen's composables and the shared colors and brushes they draw with.
 * showProfileEntry is the entry point: it gets a MatchViewModel from Koin, collects its flows, and
 * lays out a Scaffold whose top bar and list items come from lambda factories fed with those
 * states. The list puts this file's games header between a slider item and the profile cards.
 * showBadgeCard and showSupportSection are standalone blocks that take a caller modifier and a
 * click callback and keep no remembered state.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvovex.cmffclub.R
import org.koin.androidx.compose.koinViewModel
import app.firebase.MatchViewModel

/**
 * Private to this file and used only as the Scaffold background in showProfileEntry; the other
 * colors and brushes are public top-level values.
 */
private val homeBackgroundColor = Color(0xFF0A0F1A)
val subtitleColor     = Color(0xFF8A99B4)
val lightSurfaceColor = Color(0xFFF5A623)

/**
 * Fills the support row behind its 12.dp rounded shape; a linearGradient with no start or end
 * given runs from the top-left to the bottom-right corner of the area it paints.
 */
val backgroundGradient: Brush = Brush.linearGradient(
    colors = listOf(Color(0xFF2A4A8F), Color(0xFF1A2C5A))
)

/**
 * Paints the Contact pill in showSupportSection, drawn with its own 20.dp rounded shape.
 */
val cardGradient: Brush = Brush.linearGradient(
    colors = listOf(Color(0xFF4A90E2), Color(0xFF3A7BC8))
)

/**
 * Fill of the 40.dp circle behind the support icon.
 */
val iconBackgroundColor = Color(0xFF3A7BC8)

/**
 * Shows a 130.dp-high card with a cropped background picture, a darkening gradient, a logo and the
 * badgeCount text, and sends taps on the whole card to onClick. The caller's modifier comes first
 * in the chain, with the card's own width and height applied after it.
 */
@Composable
fun showBadgeCard(
    onClick: () -> Unit,
    badgeCount: String,
    modifier: Modifier
) {
    // Darkens the lower part of the card image
    val overlay = Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)),
        startY = 100f
    )
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // Box children draw in order, so the picture is the bottom layer, the overlay covers it,
        // and the logo and text sit on top; reordering them would put the logo under the gradient.
        Box(modifier = Modifier.fillMaxSize()) {
            // ContentScale.Crop fills the whole card and trims the picture's overflow instead of
            // leaving empty bands.
            Image(
                painter = painterResource(id = R.drawable.freefire_background_card_image),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The overlay is clear above startY, which is 100 pixels rather than dp, and deepens
            // to 80% black toward the bottom, so how much of the card stays bright depends on
            // screen density.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(overlay)
            )
            // The logo keeps its intrinsic size, is anchored to the middle of the left edge with a
            // 16.dp inset, and like the picture has no content description.
            Image(
                painter = painterResource(id = R.drawable.freefire_logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(16.dp)
            )
            // badgeCount is shown exactly as passed, so any formatting is up to the caller; the
            // 12.dp padding keeps it clear of the rounded corner.
            Text(
                text = badgeCount,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
            )
        }
    }
}

/**
 * Builds the home screen from the view model's flows. matches, userData and appInfo stay as State
 * objects and are handed to the lambda factories, which read them when their items compose;
 * isLoading is read by delegate, so a change to it recomposes this whole function. onClick is
 * forwarded to both the top bar and the profile card factory.
 */
@Composable
fun showProfileEntry(
    viewModel: MatchViewModel = koinViewModel(),
    onClick: (String) -> Unit
) {
    val matches = viewModel.matches.collectAsState()
    val userData = viewModel.userData.collectAsState()
    val appInfo = viewModel.appInfo.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    Scaffold(
        modifier = Modifier
            .background(homeBackgroundColor)
            .fillMaxSize(),
        topBar = BalanceContentLambda(onClick, userData, 0) as @Composable () -> Unit
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The spinner sits above the list rather than replacing it, so list items still render
            // while loading is true.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // Item order is slider 0, games header, profile cards, slider 1; the two slider items
            // differ only in their integer argument.
            LazyColumn {
                item(content = HomeSliderLambda(appInfo, 0))
                item { showGamesHeader(Modifier.padding(horizontal = 16.dp)) }
                item(content = ProfileCardLambda(onClick, matches, 0))
                item(content = HomeSliderLambda(appInfo, 1))
            }
        }
    }
}

/**
 * Builds the help banner, with an icon and two text lines on the left and a Contact pill on the
 * right. Only the pill calls onClick; taps elsewhere on the row do nothing.
 */
@Composable
fun showSupportSection(modifier: Modifier, onClick: () -> Unit) {
    // SpaceBetween pushes the left group and the pill to opposite ends of whatever width the
    // caller's modifier gives the row.
    Row(
        modifier = modifier
            .background(backgroundGradient, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(iconBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.customer_service),
                    contentDescription = "Support",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column {
                Text(
                    text = "Need any Help?",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = "Customer Support",
                    color = subtitleColor,
                    fontSize = 12.sp
                )
            }
        }

        // clickable comes before padding, so the padded area of the pill is part of the touch
        // target as well as the label.
        Box(
            modifier = Modifier
                .background(cardGradient, RoundedCornerShape(20.dp))
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Contact",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // The arrow has no description because the Contact text beside it already names
                // the action; the auto-mirrored icon flips in right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Section label used in the home list; the modifier is passed in so showProfileEntry can set its
 * horizontal padding.
 */
@Composable
fun showGamesHeader(modifier: Modifier) {
    Text(
        modifier = modifier,
        text = "GAMES & MODES",
        color = subtitleColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp
    )
}
