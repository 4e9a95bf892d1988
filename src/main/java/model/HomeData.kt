package model

import br.com.velrerix.models.BasicUserPerson
import news.NewsItem

/** The home's payload: the user's fresh profile and every section of the page. */
class HomeData(
    val user: HomeUser = HomeUser(),
    val header: HomeHeader = HomeHeader(),
    val featured: HomeBanner? = null,
    val highlights: List<HomeBanner> = emptyList(),
    val banners: List<HomeBanner> = emptyList(),
    val news: List<NewsItem> = emptyList(),
    val events: List<HomeBanner> = emptyList(),
    val studies: List<HomeBanner> = emptyList(),
    val radios: List<HomeItem>? = null,
    val hasLive: Boolean = false,
    val unreadNotifications: Int = 0,
    val mainItems: List<HomeBanner> = emptyList(),
    val secondaryItems: List<HomeBanner> = emptyList()
)

/** The home's header (its title). */
class HomeHeader(val title: String? = null)

/** The signed-in user as the home answers it. */
class HomeUser(val profile: BasicUserPerson? = null)
