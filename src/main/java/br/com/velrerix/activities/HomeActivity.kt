package br.com.velrerix.activities

import br.com.velrerix.presentation.home.pro.HomeProActivity

/** The home: the pro home's five tabs as HomeProActivity builds them. */
class HomeActivity : HomeProActivity()
