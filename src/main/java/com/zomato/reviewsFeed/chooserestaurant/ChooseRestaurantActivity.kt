package com.zomato.reviewsFeed.chooserestaurant

import androidx.appcompat.app.AppCompatActivity

/** The page to choose a restaurant for a photo or a review; [Target] says what the choice is for. */
class ChooseRestaurantActivity : AppCompatActivity() {
    enum class Target { TARGET_PHOTOS, TARGET_REVIEW, TARGET_PHOTOS_RESULT }
}
