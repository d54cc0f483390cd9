// Stand-in for Realm (io.realm.Realm, 0.8x API; its Android library can't run on a JVM): an in-memory
// database per Application, kept for the life of the process. Model classes map to the generated
// io.realm.<Model>RealmProxy classes and their tables "class_<Model>".
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class Realm {
    private static final Map<Context, ImplicitTransaction> STORES = new WeakHashMap<Context, ImplicitTransaction>();
    private static final Map<Context, Realm> OPEN = new WeakHashMap<Context, Realm>();

    /** Column indices of each model class, filled as classes are first used. */
    final ColumnIndices b = new ColumnIndices();
    private final ImplicitTransaction transaction;
    private int refCount;
    private boolean closed;
    private boolean inTransaction;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    /** The Realm of the context's Application; each getInstance needs its own close. */
    public static synchronized Realm getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Realm keeps a separate instance and reference count for each thread; this stub gives
        // every thread the same instance and count.
        Realm realm = OPEN.get(app);
        if (realm == null) {
            ImplicitTransaction store = STORES.get(app);
            if (store == null) {
                store = new ImplicitTransaction(new File(app.getFilesDir(), "default.realm").getPath());
                STORES.put(app, store);
            }
            realm = new Realm(store);
            OPEN.put(app, realm);
        }
        realm.refCount++;
        return realm;
    }

    public synchronized void close() {
        if (closed) {
            return;
        }
        if (--refCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        synchronized (Realm.class) {
            OPEN.values().remove(this);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public String getPath() {
        return transaction.getPath();
    }

    /**
     * Unlike Realm, this does not check that the calling thread is the one that opened the
     * instance, so use from another thread does not throw here.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("Nested transactions are not allowed.");
        }
        transaction.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not inside a transaction.");
        }
        transaction.endWrite();
        inTransaction = false;
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not inside a transaction.");
        }
        transaction.rollback();
        inTransaction = false;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    public void clear(Class<? extends RealmObject> clazz) {
        checkIfInTransaction();
        transaction.clearTable(getTable(clazz));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        return a(clazz, table.getUncheckedRow(table.addEmptyRow()));
    }

    /** Creates, or updates by primary key, an object and the objects it holds from a JSON object. */
    public <E extends RealmObject> void createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkIfInTransaction();
        try {
            invoke(clazz, "createOrUpdateUsingJsonObject", this, new JSONObject(json), true);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not create Json object from string", e);
        }
    }

    /**
     * Given a Row: the managed object of that row. Otherwise a new row whose primary key is the
     * given value (a String, a Number, or null for the column's default).
     */
    <E extends RealmObject> E a(Class<E> clazz, Object primaryKeyOrRow) {
        Table table = getTable(clazz);
        Row row;
        if (primaryKeyOrRow instanceof Row) {
            row = (Row) primaryKeyOrRow;
        } else {
            checkIfInTransaction();
            long pk = table.getPrimaryKey();
            Object key = primaryKeyOrRow instanceof Number ? ((Number) primaryKeyOrRow).longValue() : primaryKeyOrRow;
            if (key != null && (key instanceof Long ? table.findFirstLong(pk, (Long) key) : table.findFirstString(pk, (String) key)) != -1) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            row = table.getUncheckedRow(table.addEmptyRow());
            if (key instanceof Long) {
                row.setLong(pk, (Long) key);
            } else if (key != null) {
                row.setString(pk, (String) key);
            }
        }
        try {
            E object = clazz.cast(proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class).newInstance(b.a(clazz)));
            object.realm = this;
            object.row = row;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The table of a model class; its columns are made and checked on the first use. */
    Table getTable(Class<? extends RealmObject> clazz) {
        checkIfValid();
        // Realm checks the table of every model class when the instance is first opened, so a
        // schema mismatch surfaces there; this stub finds it only when the class is first used.
        if (b.a(clazz) == null) {
            invoke(clazz, "initTable", transaction);
            b.put(clazz, (ColumnInfo) invoke(clazz, "validateTable", transaction));
        }
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    private static Class<?> proxyClass(Class<?> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm", e);
        }
    }

    private static Object invoke(Class<?> clazz, String name, Object... args) {
        for (Method method : proxyClass(clazz).getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalArgumentException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(proxyClass(clazz).getName() + " has no " + name);
    }
}
