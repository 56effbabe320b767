// Stand-in for com.google.android.gms.tasks.Task (Play services): a type only.
package com.google.android.gms.tasks;

public abstract class Task {
}
