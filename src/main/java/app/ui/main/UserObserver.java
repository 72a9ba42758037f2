/*
 * LiveData observer that passes every emitted User, null included, straight to the binding's
 * setUser.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.User;

import app.databinding.UserBaseBinding;

public final class UserObserver<T> implements Observer<User> {
    public final UserBaseBinding binding;

    public UserObserver(UserBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChanged(User user) {
        binding.setUser(user);
    }
}
