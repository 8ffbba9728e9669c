# csegurida: the views that LS_csegurida looks up
btn_salir Button - 10 0 100 50 text=Salir
imageview1 ImageView - 10 10 100 50 color=#FFC8E6C9
label1 Label - 10 20 100 50 text=Gest_Movil
listview1 ListView - 10 30 100 50
lb_seleccion Label - 10 40 100 50 text=Selección
btn_backup Button - 10 50 100 50 text=Copia
btn_rest Button - 10 60 100 50 text=Restaurar
btn_borrar Button - 10 70 100 50 text=Borrar
