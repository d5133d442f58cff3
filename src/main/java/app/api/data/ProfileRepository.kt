/*
 * DataSource implements this: deposit and withdraw move the balance by bet, and countWin adds one.
 */
package app.api.data

/**
 * The player's balance and count of won rounds.
 */
interface ProfileRepository {
    fun balance(): Int
    fun wons(): Int
    fun deposit(bet: Int)
    fun withdraw(bet: Int)
    fun countWin()
}
