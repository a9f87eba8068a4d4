package unnamed;

public final class ClassReference implements JClassHolder {
    public final Class jClass;

    public ClassReference(Class jClass) {
        StringUtils.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash both depend only on the wrapped class, so two references to one class
        // are interchangeable as map keys.
        return (obj instanceof ClassReference) && StringUtils.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
