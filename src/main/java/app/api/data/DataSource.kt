/*
 * Every instance reads and writes the same private "profile" preferences file. Each change reads
 * the current value, adjusts it and saves it asynchronously with apply.
 */
package app.api.data

import android.content.Context

/**
 * Keeps balance and wins in SharedPreferences, so that they survive a restart.
 */
class DataSource(context: Context) : ProfileRepository {
    private val preferences = context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    /**
     * An unset balance reads 1000, so deposit(100) followed by withdraw(30) gives 1070.
     */
    override fun balance(): Int = preferences.getInt("balance", 1000)

    override fun wons(): Int = preferences.getInt("wons", 0)

    override fun deposit(bet: Int) = preferences.edit().putInt("balance", balance() + bet).apply()

    override fun withdraw(bet: Int) = preferences.edit().putInt("balance", balance() - bet).apply()

    override fun countWin() = preferences.edit().putInt("wons", wons() + 1).apply()
}
