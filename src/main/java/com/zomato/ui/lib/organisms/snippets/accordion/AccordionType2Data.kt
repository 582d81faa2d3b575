package com.zomato.ui.lib.organisms.snippets.accordion

/** An accordion snippet. */
class AccordionType2Data
